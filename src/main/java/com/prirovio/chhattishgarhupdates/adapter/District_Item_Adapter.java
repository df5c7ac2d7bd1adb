/*
 * Binds district documents from a Firestore query to a RecyclerView through FirebaseUI:
 * onCreateViewHolder inflates district_list_model, onBindViewHolder writes the model's district
 * name and description into the row, and each row click is handed, with its DocumentSnapshot and
 * position, to the single listener set through setOnItemClickListener.
 */
package com.prirovio.chhattishgarhupdates.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.firestore.DocumentSnapshot;
import com.prirovio.chhattishgarhupdates.R;
import com.prirovio.chhattishgarhupdates.item_modal.District_model;

public class District_Item_Adapter extends FirestoreRecyclerAdapter<District_model, District_Item_Adapter.DistrictViewHolder > {
    /**
     * Holds at most one listener; setting another replaces it, and while it is null, clicks are
     * ignored.
     */
    private District_Item_Adapter.OnItemClickListener listener;

    public District_Item_Adapter(FirestoreRecyclerOptions<District_model> options) {
        super(options);
    }

    @Override
    protected void onBindViewHolder(DistrictViewHolder holder, int position, District_model model) {
        holder.titleView.setText(model.getState_district_name());
        holder.descriptionView.setText(model.getDistrict_description());
    }

    @Override
    public DistrictViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against the parent with attachToRoot false gives the row its layout params
        // while leaving the attaching to RecyclerView.
        View v = LayoutInflater.from(parent.getContext()) .inflate(R.layout.district_list_model, parent,false);
        return new DistrictViewHolder(v);
    }
    class DistrictViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView descriptionView;
        public DistrictViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.nameTxt);
            descriptionView  = itemView.findViewById(R.id.nike_name);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION while the row is being removed or
                    // rebound, so such clicks are dropped instead of reading a wrong snapshot.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && listener != null) {

                        // The snapshot is looked up by position at click time, so it reflects the
                        // current query results rather than those at bind time.
                        listener.onItemClick(getSnapshots().getSnapshot(position), position);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(DocumentSnapshot documentSnapshot, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
