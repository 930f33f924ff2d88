/*
 * Gson type token for List<FileItem>; the constructor ignores its activity argument.
 */
package app.videolist;

import app.model.FileItem;

import com.dorromex.videourllibrary.library.AddVideoUrlActivity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class FolderListType extends TypeToken<List<FileItem>>
{
	public FolderListType(AddVideoUrlActivity context)
	{

	}
}
