/*
 * Adapter behind the font list: row i shows fontnames[i] drawn in the typeface loaded from
 * "fonts/" + fontfiles[i]. Rows are recycled through a ViewHolder stored in each view's tag, and
 * each newly inflated row gets one of six background drawables in turn.
 */
package com.dorvivio.android.font.calvin.infotech.fiftysamsungfontsfree;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Calvin_Info_ListDataBinder extends BaseAdapter {




    LayoutInflater calvin_info_inflat;
    private Context mContext;
    private String[] calvin_info_fontfiles;
    /**
     * Both arrays are indexed by position and must have at least as many entries as
     * calvin_info_fontfiles.
     */
    private String[] calvin_info_fontnames;

    /**
     * Holds the holder of the row most recently bound; each getView call overwrites it, so it is
     * meaningful only inside that call.
     */
    ViewHolder calvin_info_holder;


    public Calvin_Info_ListDataBinder(Context context, String[] fontfiles, String[] fontnames) {

        calvin_info_inflat = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        calvin_info_fontfiles = fontfiles;
        calvin_info_fontnames = fontnames;
        mContext = context;

    }

    @Override
    public int getCount() {

        // The count comes from the file array alone, so the names array must be at least as long.
        return calvin_info_fontfiles.length;
    }

    static class ViewHolder {
        TextView tv;
        RelativeLayout rel;

    }

    /**
     * Cycles 0 to 5 over newly inflated rows only, so backgrounds follow inflation order, not list
     * position: the first inflated row gets pr1, the sixth pr6, and the seventh wraps to pr1. A
     * recycled row keeps the background it got when first inflated.
     */
    int calvin_info_count = 0;

    @Override
    public Object getItem(int calvin_info_Position) {
        // getItem and getItemId return no real data, so callers such as the list screen's click
        // handler index the arrays by position instead.
        return null;
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }

    @Override
    public View getView(int calvin_info_position, View calvin_info_convertView,
                        ViewGroup calvin_info_parent) {

        if (calvin_info_convertView == null) {

            calvin_info_convertView = calvin_info_inflat.inflate(
                    R.layout.calvin_info_list_row, null);
            calvin_info_holder = new ViewHolder();

            calvin_info_holder.tv = calvin_info_convertView.findViewById(R.id.tvCategory);
            calvin_info_holder.rel = calvin_info_convertView.findViewById(R.id.rel);
            calvin_info_convertView.setTag(calvin_info_holder);

            if (calvin_info_count == 0) {
                calvin_info_holder.rel.setBackgroundResource(R.drawable.pr1);
                calvin_info_count++;
            } else if (calvin_info_count == 1) {
                calvin_info_holder.rel.setBackgroundResource(R.drawable.pr2);
                calvin_info_count++;
            } else if (calvin_info_count == 2) {
                calvin_info_holder.rel.setBackgroundResource(R.drawable.pr3);
                calvin_info_count++;
            } else if (calvin_info_count == 3) {
                calvin_info_holder.rel.setBackgroundResource(R.drawable.pr4);
                calvin_info_count++;
            } else if (calvin_info_count == 4) {
                calvin_info_holder.rel.setBackgroundResource(R.drawable.pr5);
                calvin_info_count++;
            } else if (calvin_info_count == 5) {
                calvin_info_holder.rel.setBackgroundResource(R.drawable.pr6);
                calvin_info_count = 0;
            }

        } else {

            calvin_info_holder = (ViewHolder) calvin_info_convertView.getTag();
        }
        // A new Typeface is read from assets each time a row is bound, recycled rows included, so
        // scrolling repeats the asset load for every row shown.
        Typeface calvin_info_typeface = Typeface.createFromAsset(
                mContext.getAssets(), "fonts/" + calvin_info_fontfiles[calvin_info_position]);
        calvin_info_holder.tv.setTypeface(calvin_info_typeface);
        // Appending "" turns a null name into the text "null" rather than passing null to setText.
        calvin_info_holder.tv.setText(calvin_info_fontnames[calvin_info_position] + "");

        return calvin_info_convertView;

    }

}
