/*
 * Same flow as the Hindi adapter, but showing the English title. A FirebaseUI Firestore adapter
 * binds each post document into an indiarojgarsamachar_note_item row, filling in its title, create
 * date and expire date. Clicks go to one listener, along with the document snapshot and position.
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
import com.prirovio.chhattishgarhupdates.item_modal.Note_Item_India_Rojgar_Samachar;

public class Note_Item_Adapter_India_Rojgar_Samachar_English  extends FirestoreRecyclerAdapter<Note_Item_India_Rojgar_Samachar, Note_Item_Adapter_India_Rojgar_Samachar_English.EnglishRojgarViewHolder> {

    /**
     * Single listener, null until set; a later call replaces it for all existing rows, because
     * holders read it at click time.
     */
    private OnItemClickListener listener;
    public Note_Item_Adapter_India_Rojgar_Samachar_English(FirestoreRecyclerOptions<Note_Item_India_Rojgar_Samachar> options) {
        super(options);
    }

    @Override
    protected void onBindViewHolder(EnglishRojgarViewHolder holder, int position, Note_Item_India_Rojgar_Samachar model) {
        // Reads the shared model's English title field; both dates bind the same way as in the
        // Hindi list.
        holder.titleView.setText(model.getPost_title_english());
        holder.createDateView.setText(model.getPost_create_date());
        holder.expireDateView.setText(model.getPost_expire_date());


    }

    @Override
    public EnglishRojgarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()) .inflate(R.layout.indiarojgarsamachar_note_item, parent,false);
        return new EnglishRojgarViewHolder(v);
    }

    /**
     * Pure pass-through to FirebaseUI's onDataChanged, which runs after each full batch of
     * snapshot changes.
     */
    @Override
    public void onDataChanged() {
        super.onDataChanged();
    }


    class EnglishRojgarViewHolder extends RecyclerView.ViewHolder {
        TextView titleView, createDateView, expireDateView;
        public EnglishRojgarViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.text_view_post_title);
            createDateView= itemView.findViewById(R.id.text_view_create_Date);
            // Create date and expire date use separate ids; the expire date goes into
            // text_view_date_time.
            expireDateView = itemView.findViewById(R.id.text_view_date_time);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time so the index matches the current snapshot list;
                    // NO_POSITION during a removal, or a missing listener, drops the click.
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
