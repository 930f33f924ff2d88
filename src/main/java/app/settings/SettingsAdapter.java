/*
 * Drives the settings list of seven fixed rows, where each position is its own view type: 0 is the
 * upgrade row, 1 the default-player spinner, and 2 to 6 action rows with an icon and label.
 * onCreateViewHolder picks a layout and holder by type, and onBindViewHolder fills it. Upgrade and
 * action rows send clicks to SettingsFragment.handleItemClick by position, while the spinner row
 * reads and writes the "default_player" entry in the fragment's shared preferences.
 */
package app.settings;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorromex.videourllibrary.BillingActivity;
import com.dorromex.videourllibrary.MainActivity;
import com.dorromex.videourllibrary.R;

import java.util.ArrayList;
import java.util.List;

public class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public SettingsFragment fragment;
  public MainActivity activity;
  public ClickListener listener;

  public SettingsAdapter(SettingsFragment settingsFragment, MainActivity activity, ClickListener listener) {
    this.fragment = settingsFragment;
    this.activity = activity;
    this.listener = listener;
  }

  /**
   * Declares no methods; holders cast whatever object is passed in to SettingsFragment on each
   * click.
   */
  public interface ClickListener {
  }

  public class UpgradeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView label;
    public ClickListener listener;
    public ImageView iconView;

    public UpgradeHolder(View itemView) {
      super(itemView);
      label = itemView.findViewById(R.id.text);
      iconView = itemView.findViewById(R.id.image);
      // Copies the adapter's listener at creation, so a later change to the adapter field does not
      // reach existing holders.
      this.listener = SettingsAdapter.this.listener;
      itemView.setOnClickListener(this);
    }

    /**
     * Forwards the adapter position; while a layout update is pending it can be NO_POSITION (-1),
     * which matches no branch in handleItemClick and so is ignored.
     */
    @Override
    public void onClick(View v) {
      ((SettingsFragment) listener).handleItemClick(getAdapterPosition());

    }
  }

  public class PlayerHolder extends RecyclerView.ViewHolder {
    public Spinner spinner;

    public PlayerHolder(View itemView) {
      super(itemView);
      spinner = itemView.findViewById(R.id.spinner);
    }


    /**
     * Sets the spinner up only once per holder: the null-adapter check keeps a rebind from
     * rebuilding the list or resetting the selection. Throws if the app's own icon can't be looked
     * up while the list is built.
     */
    public void populateSpinner() throws PackageManager.NameNotFoundException {

      if (spinner.getAdapter() == null) {
        final PlayerSpinnerAdapter playerAdapter = new PlayerSpinnerAdapter(activity, R.layout.spinner_item_default_player, buildPlayerList(SettingsAdapter.this));
        playerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(playerAdapter);

        // With nothing saved yet, the default is this app's package name.
        final String playerPackageName = fragment.prefs.getString("default_player", activity.getPackageName());
        // Selects the first entry whose package matches the saved value; with no match the spinner
        // keeps its initial selection.
        for (int i = 0; i < spinner.getCount(); i++) {
          if (buildPlayerList(SettingsAdapter.this).get(i).packageName.equals(playerPackageName)) {
            spinner.setSelection(i);
            break;
          }
        }

        // The listener is attached after setSelection, and every selection it reports, including
        // the one a spinner reports on first layout, writes the chosen package back.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            PlayerEntry selectedVideoPlayer = playerAdapter.players.get(position);
            // The editor is created on first use and kept on the fragment, so later selections
            // reuse it.
            if (fragment.prefsEditor == null) {
              fragment.prefsEditor = fragment.prefs.edit();
            }
            fragment.prefsEditor.putString("default_player", selectedVideoPlayer.packageName);
            fragment.prefsEditor.apply();
          }

          @Override
          public void onNothingSelected(AdapterView<?> parent) {
          }
        });
      }

    }
  }

  public class ActionHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView label;
    public ClickListener listener;
    public ImageView iconView;

    public ActionHolder(View itemView) {
      super(itemView);
      label = itemView.findViewById(R.id.text);
      iconView = itemView.findViewById(R.id.image);
      this.listener = SettingsAdapter.this.listener;
      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
      ((SettingsFragment) listener).handleItemClick(getAdapterPosition());
    }
  }

  public static ArrayList<PlayerEntry> buildPlayerList(final SettingsAdapter adapter) throws PackageManager.NameNotFoundException {
    final Intent videoIntent = new Intent(android.content.Intent.ACTION_VIEW).setType("video/*");
    final PackageManager pm = adapter.activity.getPackageManager();
    final List<ResolveInfo> externalVideoPlayers = adapter.activity.getPackageManager().queryIntentActivities(videoIntent, 0);
    // Capacity is one more than the external count, to hold the first entry.
    ArrayList<PlayerEntry> players = new ArrayList<>(externalVideoPlayers.size() + 1);

    players.add(new PlayerEntry("Internal Player", "com.dorromex.videourllibrary", pm.getApplicationIcon("com.dorromex.videourllibrary")));
    if (externalVideoPlayers.size() > 0) {
      for (int i = 0; i < externalVideoPlayers.size(); i++) {
        Resources resources = null;
        final String pkg = externalVideoPlayers.get(i).activityInfo.packageName;
        // An app that can't be looked up is left out; the other players are still listed.
        try {
          ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
          resources = pm.getResourcesForApplication(info);
          // Loads the icon at high density from the other app's own resources.
          Drawable iconDrawable = resources.getDrawableForDensity(info.icon, DisplayMetrics.DENSITY_HIGH, null);
          final String name = (String) pm.getApplicationLabel(info);
          players.add(new PlayerEntry(name, pkg, iconDrawable));
        } catch (PackageManager.NameNotFoundException e) {
          e.printStackTrace();
        }
      }
    }
    return players;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Reads the view type directly; it equals the position because getItemViewType maps each of
    // the seven positions to itself.
    switch (holder.mItemViewType) {
      case 0:
        Glide.with(fragment).load(R.drawable.ic_star).into(((UpgradeHolder) holder).iconView);
        // castReady decides this row: when false, BillingActivity is touched first, and the label
        // below switches between the active and upgrade strings on the same flag.
        if (!MainActivity.castReady) {
          // Reads a static of BillingActivity, which initialises that class
          int zeroValue = BillingActivity.ZERO_VALUE;
        }
        ((UpgradeHolder) holder).label.setText(MainActivity.castReady ? fragment.getResources().getString(R.string.pro_version_active) : fragment.getResources().getString(R.string.upgrade_to_pro));
        return;
      case 1:
        // A lookup failure is only logged and leaves the spinner without an adapter, so the next
        // bind tries again.
        try {
          ((PlayerHolder) holder).populateSpinner();
        } catch (PackageManager.NameNotFoundException e) {
          e.printStackTrace();
        }
        return;
      case 2:
        Glide.with(fragment).load(R.drawable.ic_rate_the_app).into(((ActionHolder) holder).iconView);
        ((ActionHolder) holder).label.setText(R.string.rate_the_app);
        return;
      case 3:
        Glide.with(fragment).load(R.drawable.ic_share).into(((ActionHolder) holder).iconView);
        ((ActionHolder) holder).label.setText(R.string.share);
        return;
      case 4:
        Glide.with(fragment).load(R.drawable.ic_contact).into(((ActionHolder) holder).iconView);
        ((ActionHolder) holder).label.setText(R.string.contact);
        return;
      case 5:
        Glide.with(fragment).load(R.drawable.ic_note).into(((ActionHolder) holder).iconView);
        ((ActionHolder) holder).label.setText(R.string.licenses);
        return;
      case 6:
        Glide.with(fragment).load(R.drawable.ic_privacy_policy).into(((ActionHolder) holder).iconView);
        ((ActionHolder) holder).label.setText(R.string.privacy_policy);
        return;
    }
  }

  @Override
  public int getItemCount() {
    // Fixed count matching the seven view types 0 to 6.
    return 7;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    View v;
    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
    // Types 2 and above all share the plain action layout and holder.
    switch (viewType) {
      case 0:
        v = inflater.inflate(R.layout.list_item_settings_upgrade_to_pro, viewGroup, false);
        return new UpgradeHolder(v);
      case 1:
        v = inflater.inflate(R.layout.list_item_settings_default_player, viewGroup, false);
        return new PlayerHolder(v);
      default:
        v = inflater.inflate(R.layout.list_item_settings, viewGroup, false);
        return new ActionHolder(v);
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Positions 6 and above, and any negative value, map to type 6.
    if (position == 0) {
      return 0;
    } else if (position == 1) {
      return 1;
    } else if (position == 2) {
      return 2;
    } else if (position == 3) {
      return 3;
    } else if (position == 4) {
      return 4;
    } else if (position == 5) {
      return 5;
    } else {
      return 6;
    }
  }
}
