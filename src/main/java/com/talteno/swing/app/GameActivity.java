package com.talteno.swing.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import com.talteno.swing.ads.RecordItem;
import com.talteno.swing.strings.StringConstants;

/**
 * The game detail screen for the record passed as extraRecord (a RecordItem.serialize() string);
 * a tap on a related ad opens that one's detail screen.
 */
public class GameActivity extends Activity {

    private DetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RecordItem item = new RecordItem();
        item.parseFields(getIntent().getStringExtra(StringConstants.extraRecord));

        presenter = new DetailPresenter(this, item);
        presenter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RecordItem related = (RecordItem) parent.getItemAtPosition(position);
                Intent intent = new Intent(GameActivity.this, GameActivity.class);
                intent.putExtra(StringConstants.extraRecord, related.serialize());
                startActivity(intent);
            }
        });
        presenter.showContent();
    }

    /**
     * Back closes the full-screen gallery first; only when it is closed does it leave the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && presenter.hideOverlay()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
