package app.model;

/**
 * A row of folder_table. id is 0 until the row is read back from the database.
 */
public class FileItem implements SelectableEntry {
    public int id;
    public String name;
    public String image;
    public int size;
    public String timeAdded;
    public boolean isSelected;

    public FileItem(String name, String image, int size, String timeAdded, boolean isSelected) {
        this.name = name;
        this.image = image;
        this.size = size;
        this.timeAdded = timeAdded;
        this.isSelected = isSelected;
    }

    @Override
    public int getType() {
        return 0;
    }
}
