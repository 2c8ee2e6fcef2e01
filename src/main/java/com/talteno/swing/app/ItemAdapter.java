package com.talteno.swing.app;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talteno.swing.ads.RecordItem;
import com.talteno.swing.util.UiUtils;

import java.util.List;

/**
 * The detail screen's grid of related ads: one bordered cell per record showing its title (the
 * text the detail header shows). Taps reach DetailView's item click listener; getItem gives the
 * tapped record.
 */
public class ItemAdapter extends BaseAdapter {

    private final Context context;
    private final List<RecordItem> items;

    public ItemAdapter(Context context, List<RecordItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TextView cell;
        if (convertView == null) {
            cell = new TextView(context);
            int padding = UiUtils.dpToPx(context, 10);
            cell.setPadding(padding, padding, padding, padding);
            cell.setGravity(Gravity.CENTER_VERTICAL);
            cell.setTextColor(Color.BLACK);
            cell.setTextSize(15);
            cell.setSingleLine();
            cell.setEllipsize(TextUtils.TruncateAt.END);

            // The grid overlaps its columns by one pixel, so neighbouring borders draw as one line.
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(1, 0xffb9bcbd);
            cell.setBackgroundDrawable(border);
        } else {
            cell = (TextView) convertView;
        }
        cell.setText(items.get(position).imageUrl);
        return cell;
    }
}
