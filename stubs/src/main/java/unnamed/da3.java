package unnamed;

import android.content.Context;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Stands in for Material's MaterialAlertDialogBuilder under its short name: the dialog's settings
 * are held in params (under AlertController.AlertParams' names, which are not reachable from
 * outside AppCompat) and b() (show) builds and shows an AppCompat AlertDialog from them.
 */
public class da3 {
    public final Params params;

    public da3(Context context) {
        params = new Params(context);
    }

    /** The dialog's settings. */
    public static class Params {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public CharSequence mNeutralButtonText;
        public DialogInterface.OnClickListener mNeutralButtonListener;
        public CharSequence[] mItems;
        public boolean mIsSingleChoice;
        public int mCheckedItem = -1;
        public DialogInterface.OnClickListener mOnClickListener;
        public boolean mCancelable = true;

        public Params(Context context) {
            mContext = context;
        }
    }

    public da3 setTitle(int titleId) {
        params.mTitle = params.mContext.getText(titleId);
        return this;
    }

    /** show */
    public AlertDialog b() {
        // This builds a plain AppCompat AlertDialog.Builder on the given context, so unlike
        // MaterialAlertDialogBuilder no Material theme overlay or shaped Material background is
        // applied.
        AlertDialog.Builder builder = new AlertDialog.Builder(params.mContext)
                .setTitle(params.mTitle)
                .setCancelable(params.mCancelable);
        if (params.mMessage != null) {
            builder.setMessage(params.mMessage);
        }
        if (params.mPositiveButtonText != null) {
            builder.setPositiveButton(params.mPositiveButtonText, params.mPositiveButtonListener);
        }
        if (params.mNegativeButtonText != null) {
            builder.setNegativeButton(params.mNegativeButtonText, params.mNegativeButtonListener);
        }
        if (params.mNeutralButtonText != null) {
            builder.setNeutralButton(params.mNeutralButtonText, params.mNeutralButtonListener);
        }
        // Only single-choice and plain item lists are handled; there is no field for AlertParams'
        // multi-choice lists.
        if (params.mItems != null) {
            if (params.mIsSingleChoice) {
                builder.setSingleChoiceItems(params.mItems, params.mCheckedItem, params.mOnClickListener);
            } else {
                builder.setItems(params.mItems, params.mOnClickListener);
            }
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}
