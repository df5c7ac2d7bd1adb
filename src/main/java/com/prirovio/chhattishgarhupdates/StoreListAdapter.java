/*
 * Feeds StoreItem rows to an AdapterView: getCount and getItem read the list given to the
 * constructor, kept as that same reference, and getView fills the store_list_model layout with
 * each item's name, nickname and image.
 */
package com.prirovio.chhattishgarhupdates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class StoreListAdapter extends BaseAdapter{

    Context context;
    ArrayList<StoreItem> items;
    LayoutInflater inflater;

    public StoreListAdapter(Context context, ArrayList<StoreItem> items) {
        super();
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
        // Row ids are just positions, so an id names a slot rather than a particular item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // The inflater is fetched on the first getView call and then reused for every later row.
        if (inflater == null)
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A recycled row is reused as is and only a null convertView is inflated; every view below
        // is rewritten, so no values from the row's earlier item remain.
        if (view == null)
            view = inflater.inflate(R.layout.store_list_model, null);
        TextView name = view.findViewById(R.id.nameTxt);
        TextView nikeName = view.findViewById(R.id.nike_name);
        ImageView image =  view.findViewById(R.id.movieImage);
        String nameStr = items.get(position).getName();
        String nickNameStr = items.get(position).getNickname();
        int imgRes = items.get(position).getImageRes();
        name.setText(nameStr);
        nikeName.setText(nickNameStr);
        image.setImageResource(imgRes);
        return view;
    }
}
