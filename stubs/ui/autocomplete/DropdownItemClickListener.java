// Stand-in for MaterialAutoCompleteTextView's dropdown item listener: the chosen item becomes the text, popup closes.
package ui.autocomplete;

import android.view.View;
import android.widget.AdapterView;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    private final HintAutoCompleteTextView view;

    public DropdownItemClickListener(HintAutoCompleteTextView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        HintAutoCompleteTextView.replaceTextWithItem(view, parent.getItemAtPosition(position));
        view.dropdownPopup.mPopup.dismiss();
    }
}
