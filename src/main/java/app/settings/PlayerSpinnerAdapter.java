/*
 * Spinner adapter that shows each PlayerEntry as a row with its name and an icon loaded through
 * Glide. The closed spinner view and the drop-down rows inflate the same item layout, and each
 * reuses a recycled view when one is given. Count, item and id all come from the list passed to
 * the constructor, so the spinner shows exactly that list in its order.
 */
package app.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dorromex.videourllibrary.R;

import java.util.ArrayList;

public class PlayerSpinnerAdapter extends ArrayAdapter {

  public final Context context;
  public final ArrayList<PlayerEntry> players;

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      convertView = inflater.inflate(R.layout.spinner_item_default_player, parent, false);
    }
    // A recycled view is filled again for this position.
    final TextView textView = convertView.findViewById(R.id.text_view);
    final ImageView icon = convertView.findViewById(R.id.icon);
    textView.setText(players.get(position).name);
    // Only the closed view sets this colour; drop-down rows keep the layout's own text colour.
    textView.setTextColor(ContextCompat.Api23Impl.getColor(context, R.color.white));
    Glide.with(context)
        .load(players.get(position).icon).into(icon);
    return convertView;
  }

  @Override
  public int getCount() {
    return players.size();
  }

  @Override
  public Object getItem(int position) {
    return players.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The id is just the position, so an id names the same entry only while the list order stays
    // unchanged.
    return position;
  }

  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      convertView = inflater.inflate(R.layout.spinner_item_default_player, parent, false);
    }
    final TextView textView = convertView.findViewById(R.id.text_view);
    final ImageView icon = convertView.findViewById(R.id.icon);
    textView.setText(players.get(position).name);
    Glide.with(context)
        .load(players.get(position).icon).into(icon);
    return convertView;
  }

  public PlayerSpinnerAdapter(Context context, int resource, ArrayList<PlayerEntry> players) {
    super(context, resource, players);
    this.context = context;
    // getCount and getItem read this field rather than the superclass's copy of the reference.
    this.players = players;
  }

}
