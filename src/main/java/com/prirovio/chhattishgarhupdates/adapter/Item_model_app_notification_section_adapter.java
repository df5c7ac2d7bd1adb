/*
 * Lists app notification documents from a Firestore query, binding each one's title and
 * description into item_model_app_notification_section rows. Clicks go from the row holder to the
 * adapter's single listener. The listener gets the document snapshot, so the caller can read its
 * fields or id without another query.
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
import com.prirovio.chhattishgarhupdates.item_modal.App_Notification_Model;

public class Item_model_app_notification_section_adapter  extends  FirestoreRecyclerAdapter< App_Notification_Model, Item_model_app_notification_section_adapter.NotificationViewHolder>{
    /**
     * Holders are inner classes and read this field at click time, so a listener set later still
     * applies to rows created earlier.
     */
    private OnItemClickListener listener;

    public Item_model_app_notification_section_adapter(FirestoreRecyclerOptions<App_Notification_Model> options) {
        super(options);
    }

    @Override
    protected void onBindViewHolder(NotificationViewHolder holder, int position, App_Notification_Model model) {
         holder.titleView.setText(model.getNotification_title());
         holder.descriptionView.setText(model.getNotification_description());
    }

    @Override
    public NotificationViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        // Rows are inflated against the parent without being attached, leaving that to
        // RecyclerView.
        View v = LayoutInflater.from(parent.getContext()) .inflate(R.layout.item_model_app_notification_section, parent,false);
        return new NotificationViewHolder(v);
    }

    class NotificationViewHolder extends RecyclerView.ViewHolder {

        /**
         * Both views are found once in the constructor and reused each time the holder is rebound.
         */
        TextView titleView, descriptionView ;
        public NotificationViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.text_view_title);
            descriptionView = itemView.findViewById(R.id.text_view_description);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is taken at click time rather than at bind time, since rows
                    // move as the query result changes; NO_POSITION means the row has no current
                    // slot.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && listener != null) {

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
