/*
 * Shows an episode's metadata line: a rich-audio badge, a season and episode number, a relative
 * publication date, a listener count and a downloaded badge, with dividers hidden together with
 * the text they separate. The constructor inflates the layout into this horizontal row and looks
 * up its child views once. bindEpisode then fills or hides them from one Episode2, or shows
 * placeholders for null. updateDownloadedBadge redoes only the badge check.
 */
package com.zallenia.general.episode.widget;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zallenia.R;

import unnamed.AppUtils;
import unnamed.DownloadController;
import unnamed.Episode2;
import unnamed.ResourceUtils;

public class EpisodeInfoView extends LinearLayout {
    public View richAudioBadge,
            numberDivider,
            publicationDateDivider,
            listenersIcon,
            downloadedBadge;
    public TextView numberText,
            publicationDateText,
            listenersCountText;

    public EpisodeInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Passing attachToRoot true puts the layout's children straight into this LinearLayout,
        // which is what lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_episode_info, this, true);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(HORIZONTAL);
        setMinimumHeight(ResourceUtils.dpToPx(24));
        setGravity(Gravity.CENTER_VERTICAL);

        richAudioBadge = findViewById(R.id.budget_rich_audio);
        numberText = findViewById(R.id.tv_episode_info_number);
        numberDivider = findViewById(R.id.divider_episode_info_number);
        publicationDateText = findViewById(R.id.tv_episode_info_publication_date);
        publicationDateDivider = findViewById(R.id.divider_episode_info_publication_date);
        listenersIcon = findViewById(R.id.iv_episode_info_listeners_count);
        listenersCountText = findViewById(R.id.tv_episode_info_listeners_count);
        downloadedBadge = findViewById(R.id.budget_episode_info_downloaded);
    }

    public void bindEpisode(@Nullable Episode2 episode) {
        if (episode != null) {
            richAudioBadge.setVisibility(episode.isRichAudio ? VISIBLE : GONE);
            String formatterEpisodeNumber = ResourceUtils.getString(R.string.formatter_episode_number);
            String formatterEpisodeSeasonNumber = ResourceUtils.getString(R.string.formatter_episode_season_number);
            String formatterEpisodeNumberWithSeason = ResourceUtils.getString(R.string.formatter_episode_number_with_season);
            // A value of -1 means absent. For example, season 2 with episode 5 uses the
            // with-season formatter with (2, 5); season 2 alone uses the season formatter; episode
            // 5 alone uses the episode formatter; and with neither present, numberString stays
            // null.
            int season = episode.seasonNumber;
            boolean isSeason = season != -1;
            int number = episode.episodeNumber;
            boolean isNumber = number != -1;
            String numberString = null;
            if (isSeason && isNumber) {
                numberString = String.format(formatterEpisodeNumberWithSeason, season, episode.episodeNumber);
            } else if (isSeason) {
                numberString = String.format(formatterEpisodeSeasonNumber, season);
            } else if (isNumber) {
                numberString = String.format(formatterEpisodeNumber, number);
            }
            // A null or empty number hides the text and its divider together, so no separator is
            // left standing alone.
            if (AppUtils.isEmptyText(numberString)) {
                numberText.setVisibility(GONE);
                numberDivider.setVisibility(GONE);
            } else {
                numberText.setText(numberString);
                numberText.setVisibility(VISIBLE);
                numberDivider.setVisibility(VISIBLE);
            }
            // Gives a relative date for times within a week (minute resolution) and an absolute
            // date with a time of day beyond that; the two replacements below strip the time part.
            String at = (String) DateUtils.getRelativeDateTimeString(getContext(), episode.publicationDate, DateUtils.MINUTE_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, DateUtils.FORMAT_ABBREV_ALL);
            // Removes the literal text " 'à'" so that only the date and the clock time remain for
            // the next pattern.
            at = at.replace(" '\u00e0'", "");
            // Removes a clock time with its optional two-letter marker and the comma and space
            // around it; for example, "Mar 3, 10:45 AM" becomes "Mar 3".
            at = at.replaceAll(",?\\s?\\d?\\d:\\d\\d\\s?([A-Z]{2})?,?\\s?", "");
            publicationDateText.setText(at);
            // With zero listeners, the divider after the date, the icon and the count are hidden,
            // and the count still gets the placeholder text.
            if (episode.listenersCount == 0) {
                publicationDateDivider.setVisibility(GONE);
                listenersIcon.setVisibility(GONE);
                listenersCountText.setVisibility(GONE);
                listenersCountText.setText(ResourceUtils.getString(R.string.placeholder_episode_listeners_count));
            } else {
                publicationDateDivider.setVisibility(VISIBLE);
                listenersIcon.setVisibility(VISIBLE);
                listenersCountText.setVisibility(VISIBLE);
                listenersCountText.setText(AppUtils.formatCount(episode.listenersCount));
            }
            // The downloaded state is looked up by the episode's audio URL on every bind.
            downloadedBadge.setVisibility(DownloadController.isDownloaded(episode.audioUrl) ? VISIBLE : GONE);
        } else {
            // With no episode, the text views get placeholders and the number and badges are
            // hidden; the date divider, listener icon and count keep whatever visibility the last
            // bind gave them.
            richAudioBadge.setVisibility(GONE);
            numberText.setText(null);
            numberText.setVisibility(GONE);
            numberDivider.setVisibility(GONE);
            publicationDateText.setText(ResourceUtils.getString(R.string.placeholder_episode_publication_date));
            listenersCountText.setText(ResourceUtils.getString(R.string.placeholder_episode_listeners_count));
            downloadedBadge.setVisibility(GONE);
        }
    }

    /**
     * Uses the same audio-URL check as bindEpisode but touches only the badge.
     */
    public void updateDownloadedBadge(@Nullable Episode2 episode) {
        if (episode != null) {
            downloadedBadge.setVisibility(DownloadController.isDownloaded(episode.audioUrl) ? VISIBLE : GONE);
        } else {
            downloadedBadge.setVisibility(GONE);
        }
    }
}
