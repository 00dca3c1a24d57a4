package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import com.google.android.exoplayer2.offline.DownloadService;
import com.zallenia.player.exo_player.downloading.MyDownloadService;

/** The "clear all downloads" dialog's accept button: the download service removes every download. */
public final class AcceptClickListener implements DialogInterface.OnClickListener {
    public static final AcceptClickListener INSTANCE = new AcceptClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DownloadService.sendRemoveAllDownloads(((Dialog) dialog).getContext(), MyDownloadService.class, false);
        dialog.dismiss();
    }
}
