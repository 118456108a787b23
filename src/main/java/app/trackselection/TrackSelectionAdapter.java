/*
 * Fills the track lists shown in the player's settings popup, in one of two modes. configureView
 * sets up a header row, and in mode 1 each row after position 0 shows the track one place lower in
 * the tracks list. Mode 0 gives an "auto" header, checks the player's TrackParameters for
 * overrides on any listed group, and writes the current choice into the settings row at index 1.
 * Mode 1 gives a "none" header and sets the subtitle button's icon and description. Header clicks
 * go to a TrackSelectionClickListener in mode 0 or 2, which rewrites the player's parameters and
 * closes the popup.
 */
package app.trackselection;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvivik.driverapp.android.R;

import java.util.List;

import playercore.PlayerInterface;
import playercore.TrackGroupInfo;

import playerimpl.PlayerImpl;

import androidx.recyclerview.widget.RecyclerView;

import trackparams.TrackParameters;

public final class TrackSelectionAdapter extends GarneTorBaseAdapter {
    /**
     * Mode 0 is the "auto" list and 1 the "none"/subtitle list. configureView and setOptions treat
     * any value other than 0 like 1, while bindViewHolder treats any value other than 1 like 0.
     */
    public int mode;
    public final TrackSelectionDialog dialog;

    public TrackSelectionAdapter(TrackSelectionDialog dialog, int mode) {
        super(dialog);
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onBindHolder(BindingViewHolder holder, int position) {
        // Both branches do the same thing. The holder must be a TrackViewHolder, or the cast
        // throws a ClassCastException.
        switch (this.mode) {
            case 1: {
                bindViewHolder((TrackViewHolder) holder, position);
                return;
            }
            default: {
                bindViewHolder((TrackViewHolder) holder, position);
                return;
            }
        }
    }

    @Override
    public final void bindViewHolder(TrackViewHolder holder, int position) {
        switch (this.mode) {
            case 1: {
                super.bindViewHolder(holder, position);
                // The header takes position 0, so rows are offset by one: position 3 reads
                // tracks[2]. The check mark is VISIBLE (0) when that track is flagged selected in
                // its group, otherwise INVISIBLE (4), which keeps its layout space so rows stay
                // aligned.
                if (position > 0) {
                    int visibility = ((TrackItem) ((List) this.tracks).get(position - 1)).group.trackSelected[((TrackItem) ((List) this.tracks).get(position - 1)).trackIndex] ? 0 : 4;
                    holder.checkView.setVisibility(visibility);
                }
                break;
            }
            // Outside mode 1, check marks are left entirely to the base class.
            default: {
                super.bindViewHolder(holder, position);
            }
        }
    }

    @Override
    public final void configureView(TrackViewHolder holder) {
        // Starts as VISIBLE (0), so the header is checked unless the scan below finds a selection.
        int visibility = 0;
        View itemView = holder.itemView;
        TextView textView = holder.textView;
        View checkView = holder.checkView;
        switch (this.mode) {
            case 0: {
                textView.setText(R.string.exo_track_selection_auto);
                PlayerInterface player = this.dialog.player;
                // Acts as a null check: a dialog without a player throws a NullPointerException
                // here, before the cast.
                player.getClass();
                TrackParameters parameters = ((PlayerImpl) player).getTrackSelectionParameters();
                // The "auto" row is checked only when none of the listed tracks' groups has an
                // entry in the override map; an empty list therefore shows it checked.
                if (this.hasSelectedTrack(parameters)) {
                    visibility = 4;
                }
                checkView.setVisibility(visibility);
                // Mode 0 of the listener clears the overrides, which returns the list to automatic
                // selection.
                itemView.setOnClickListener(new TrackSelectionClickListener(this, 0));
                break;
            }
            default: {
                textView.setText(R.string.exo_track_selection_none);
                // The "none" row is checked only when no listed track is flagged selected; the
                // scan stops at the first selected one.
                for (int index = 0; index < ((List) this.tracks).size(); ++index) {
                    if (((TrackItem) ((List) this.tracks).get(index)).group.trackSelected[((TrackItem) ((List) this.tracks).get(index)).trackIndex]) {
                        visibility = 4;
                        break;
                    }
                }
                checkView.setVisibility(visibility);
                // Mode 2 of the listener drops the overrides and updates the ignored text
                // selection flags instead.
                itemView.setOnClickListener(new TrackSelectionClickListener(this, 2));
            }
        }
    }

    /**
     * Returns true at the first listed track whose media group is a key in overrides, and false
     * for an empty list. Tracks that share a group test the same key.
     */
    public final boolean hasSelectedTrack(TrackParameters parameters) {
        for (int index = 0; index < ((List) this.tracks).size(); ++index) {
            TrackGroupInfo trackGroup = ((TrackItem) ((List) this.tracks).get(index)).group.mediaTrackGroup;
            if (parameters.overrides.containsKey(trackGroup)) {
                return true;
            }
        }
        return false;
    }

    public final void setOptions(List tracks) {
        boolean anySelected = false;
        TrackSelectionDialog dialog = this.dialog;
        switch (this.mode) {
            case 0: {
                // In mode 0 the list is stored before any early return, so the rows always reflect
                // the new tracks even when the subtext is not updated.
                this.tracks = tracks;
                PlayerInterface player = dialog.player;
                player.getClass();
                TrackParameters parameters = ((PlayerImpl) player).getTrackSelectionParameters();
                // With no tracks, the settings row at index 1 shows the "none" label, and no
                // parameters are consulted.
                if (tracks.isEmpty()) {
                    String text = dialog.getResources().getString(R.string.exo_track_selection_none);
                    dialog.settingsAdapter.setSubText(1, text);
                    return;
                }
                // With an override in place, the subtext becomes the name of the first track
                // flagged selected. If none is flagged, the method returns and the subtext keeps
                // its old value.
                if (this.hasSelectedTrack(parameters)) {
                    for (int index = 0; index < tracks.size(); ++index) {
                        TrackItem item = (TrackItem) tracks.get(index);
                        if (item.group.trackSelected[item.trackIndex]) {
                            dialog.settingsAdapter.setSubText(1, item.trackName);
                            return;
                        }
                    }
                    return;
                }
                // No listed group has an override, so the settings row shows the "auto" label.
                dialog.settingsAdapter.setSubText(1, dialog.getResources().getString(R.string.exo_track_selection_auto));
                return;
            }
            default: {
                // Stops at the first selected track; an empty list leaves anySelected false and
                // shows the "off" icon.
                for (int index = 0; index < tracks.size(); ++index) {
                    if (((TrackItem) tracks.get(index)).group.trackSelected[((TrackItem) tracks.get(index)).trackIndex]) {
                        anySelected = true;
                        break;
                    }
                }
                ImageView subtitleButton = dialog.subtitleButton;
                // Without a subtitle button only the track list is stored. The drawable and the
                // content description are both chosen by the same flag, so they always agree.
                if (subtitleButton != null) {
                    Drawable drawable = anySelected ? dialog.subtitleOnDrawable : dialog.subtitleOffDrawable;
                    subtitleButton.setImageDrawable(drawable);
                    String description = anySelected ? dialog.subtitleOnDescription : dialog.subtitleOffDescription;
                    dialog.subtitleButton.setContentDescription(description);
                }
                // Unlike mode 0, the tracks are stored only after the button is updated.
                this.tracks = tracks;
            }
        }
    }

    @Override
    public final void showTitle(String title) {
        // Only mode 0 owns the settings row at index 1; in other modes the title is dropped.
        if (this.mode == 0) {
            this.dialog.settingsAdapter.setSubText(1, title);
        }
    }

    // Only modes 0 and 1 exist; any other value falls back to 0.
    public TrackSelectionAdapter(TrackSelectionDialog dialog, int mode, int flags) {
        // The third argument is not read.
        this(dialog, mode != 1 ? 0 : 1);
    }
}
