/*
 * Adapter for employment news documents from Firestore: each row shows the model's employment
 * title and create date as stored. Holders are inner classes, so their click handlers read the
 * adapter's listener field and live snapshot list at click time and forward the clicked document
 * and its position.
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
import com.prirovio.chhattishgarhupdates.item_modal.Item_model_employment_news;

public class Item_model_emplyment_news_adapter extends FirestoreRecyclerAdapter<Item_model_employment_news,Item_model_emplyment_news_adapter.EmploymentViewHolder> {

     /**
      * Optional; while it is unset, row clicks do nothing.
      */
     private OnItemClickListener listener;
    public Item_model_emplyment_news_adapter(FirestoreRecyclerOptions<Item_model_employment_news> options) {
        super(options);
    }

    @Override
    protected void onBindViewHolder(EmploymentViewHolder holder, int position, Item_model_employment_news model) {
        holder.titleView.setText(model.getEmployment_title());
        // The date is shown exactly as the model returns it; nothing here formats it.
        holder.dateView.setText(model.getCreate_date());
    }

    @Override
    public EmploymentViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
       // Passing the parent with attachToRoot false gives the row correct layout params without
       // adding it to the parent twice.
       View v = LayoutInflater.from(parent.getContext()) .inflate(R.layout.item_model_employment_news, parent,false);
        return new EmploymentViewHolder(v);
    }

    class EmploymentViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView dateView;
        public EmploymentViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.text_view_title);
            dateView = itemView.findViewById(R.id.text_view_date_time);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // Clicks during a removal give NO_POSITION and are skipped, which also keeps
                    // getSnapshot from receiving an out-of-range index.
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
