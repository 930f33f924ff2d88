package app.videolist;

import app.model.FileItem;

import com.dorromex.videourllibrary.library.AddVideoUrlActivity;

import java.util.List;

import typeinfo.TypeHolder;

/**
 * Carries the List<FileItem> type; the activity passed in is not kept.
 */
public class FolderListType extends TypeHolder<List<FileItem>>
{
	public FolderListType(AddVideoUrlActivity context)
	{

	}
}
