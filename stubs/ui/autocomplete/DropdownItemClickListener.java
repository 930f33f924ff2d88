// Stand-in for Material's dropdown item listener of MaterialAutoCompleteTextView: a chosen item becomes the text and
// the popup closes.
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
        view.dropdownPopup.M.dismiss();
    }
}
