/*
 * Shows post documents from a Firestore query in indiarojgarsamachar_note_item rows, each with its
 * Hindi title, create date and expire date. The English adapter binds the same model and layout
 * but reads the English title. Row clicks pass the live snapshot at the clicked position to the
 * single registered listener.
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

public class Note_Item_Adapter_India_Rojgar_Samachar  extends FirestoreRecyclerAdapter<Note_Item_India_Rojgar_Samachar, Note_Item_Adapter_India_Rojgar_Samachar.RojgarViewHolder> {

    private OnItemClickListener listener;


    public Note_Item_Adapter_India_Rojgar_Samachar(FirestoreRecyclerOptions<Note_Item_India_Rojgar_Samachar> options) {
        super(options);
    }
    @Override
    protected void onBindViewHolder(RojgarViewHolder holder, int position, Note_Item_India_Rojgar_Samachar model) {
        // Reads the Hindi title field; both dates below are shown unformatted.
        holder.titleView.setText(model.getPost_title_hindi());

        holder.createDateView.setText(model.getPost_create_date());
        holder.expireDateView.setText(model.getPost_expire_date());
    }

    @Override
    public RojgarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()) .inflate(R.layout.indiarojgarsamachar_note_item, parent,false);
        return new RojgarViewHolder(v);
    }

    /**
     * Only delegates to the superclass, which FirebaseUI calls after each full batch of snapshot
     * changes.
     */
    @Override
    public void onDataChanged() {
        super.onDataChanged();
    }


    class RojgarViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView createDateView;
        TextView expireDateView;

        public RojgarViewHolder(View itemView) {
            super(itemView);
           titleView = itemView.findViewById(R.id.text_view_post_title);
            createDateView= itemView.findViewById(R.id.text_view_create_Date);
           // The expire date goes into text_view_date_time, while the create date has its own
           // view.
           expireDateView = itemView.findViewById(R.id.text_view_date_time);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION appears while a row is being removed, and the listener may be
                    // unset; in either case the click is dropped.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && listener != null) {

                        // The position passed on is the adapter position at click time, which can
                        // differ from the one used when the row was bound.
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
