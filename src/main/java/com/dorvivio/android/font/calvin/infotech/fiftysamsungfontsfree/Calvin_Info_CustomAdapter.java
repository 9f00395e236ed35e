/*
 * Supplies list rows that each show one label from a string array and, when tapped, pop a long
 * toast naming that label. The row count is the label array's length, and each row's item and id
 * are simply its position.
 */
package com.dorvivio.android.font.calvin.infotech.fiftysamsungfontsfree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class Calvin_Info_CustomAdapter extends BaseAdapter {
    String [] calvin_info_labels;
    Context context;
    int [] imageId;

    /**
     * Static, so the inflater set by the latest constructor call is shared by every instance of
     * this adapter.
     */
    private static LayoutInflater inflater=null;

    public Calvin_Info_CustomAdapter(Calvin_Info_MainActivity mainActivity, String[] labels, int[] ImageId) {

        calvin_info_labels=labels;
        context=mainActivity;
        imageId=ImageId;
        inflater = ( LayoutInflater )context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return calvin_info_labels.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class Holder
    {
        TextView calvin_info_tv;
        ImageView calvin_info_img;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Holder holder=new Holder();
        View rowView;

        // Each call inflates a fresh row and ignores convertView, so the Holder built above is
        // only a local pair of references for this one row.
        rowView = inflater.inflate(R.layout.calvin_info_list_row, null);
        holder.calvin_info_tv=rowView.findViewById(R.id.tvCategory);
        holder.calvin_info_tv.setText(calvin_info_labels[position]);

        rowView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // position is final so the listener can capture it; tapping row 2 of {"A","B","C"}
                // shows "You Clicked C".
                Toast.makeText(context, "You Clicked "+calvin_info_labels[position], Toast.LENGTH_LONG).show();
            }
        });

        return rowView;
    }

}
