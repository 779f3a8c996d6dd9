/*
 * Builds the two-tab screen and shows the rules prompt on each start until the consent flag is
 * stored. A check on the bottom radio group calls onCheckedChanged, which swaps a new fragment
 * into the content container. The flag, key firstRule in the preferences file NFC_data, is written
 * only by the dialog's confirm callback.
 */
package com.tellevan.netspeedtest.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.RadioGroup;

import com.bralerix.ringdownload.widget.OpenSaveDialog;
import com.tellevan.netspeedtest.R;
import com.tellevan.netspeedtest.fragment.StationFragment;
import com.tellevan.netspeedtest.fragment.TestNetFragment;
import com.tellevan.netspeedtest.util.PreferenceHelper;

/**
 * The start: the speed-test and station tabs, and on a first start the privacy prompt whose
 * confirmation lets NetApplication set up the SDKs from the next start on.
 */
public class MainActivity extends FragmentActivity implements RadioGroup.OnCheckedChangeListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RadioGroup tabs = findViewById(R.id.rg_tab_bottom);
        tabs.setOnCheckedChangeListener(this);
        // On recreation the restored fragment is kept; checking here again would make the listener
        // replace it with a new one.
        if (savedInstanceState == null) {
            tabs.check(R.id.rb_test_btn);
        }

        // A missing flag reads as false, so the prompt shows on a first start and on every start
        // before a confirm.
        if (!PreferenceHelper.get(this, "NFC_data", "firstRule", false)) {
            OpenSaveDialog dialog = new OpenSaveDialog(this, new OpenSaveDialog.DialogListener() {
                @Override
                public void onConfirmClick(Dialog dialog) {
                    PreferenceHelper.put(MainActivity.this, "NFC_data", "firstRule", true);
                }
            });
            dialog.setMsg(getString(R.string.str_rule_content));
            dialog.show();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than rb_station, the test button included, gives a TestNetFragment; replace
        // drops the previous tab's fragment, so each switch builds a fresh one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, checkedId == R.id.rb_station ? new StationFragment() : new TestNetFragment())
                .commit();
    }
}
