/*
 * A one-button message dialog that shows `msg`, which defaults to a storage-permission notice.
 * `onCreate` reads `msg` into the layout once, so `setMsg` must come before the dialog is first
 * shown. Tapping outside and the back key are both blocked, which leaves confirm as the only way
 * out. Confirm dismisses the dialog and then hands it to the listener passed to the constructor.
 */
package com.bralerix.ringdownload.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.tellevan.netspeedtest.R;

/**
 * 通用提示框
 */
public class OpenSaveDialog extends Dialog implements View.OnClickListener {


    private DialogListener dialogListener;
    private Context context;
    private String msg = "测试网络需要存储权限，请您授予该权限";


    public OpenSaveDialog(Context context, DialogListener confirmListener) {
        super(context, R.style.commonDialog_style);
        this.context = context;
        this.dialogListener = confirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * The text is copied into the TextView only in `initView`, so a call made after the first show
     * leaves the displayed text unchanged.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    private void initView() {
        setContentView(R.layout.dialog_save);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_msg)).setText(msg);
        // This works together with `onKeyDown` swallowing back presses, so the dialog cannot be
        // closed without pressing confirm.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so the default cancel behaviour never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            // The listener is called with a dialog that has already been dismissed, and it must be
            // non-null or this click throws.
            this.dismiss();
            dialogListener.onConfirmClick(this);

        }
    }


    public interface DialogListener {
        void onConfirmClick(Dialog dialog);
    }

}
