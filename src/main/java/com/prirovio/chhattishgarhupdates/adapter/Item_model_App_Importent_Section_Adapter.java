/*
 * Shows the title of each important-section document in a RecyclerView fed by a FirebaseUI
 * Firestore adapter. Row clicks are forwarded, as the clicked item's DocumentSnapshot and
 * position, to the one listener registered through setOnItemClickListener.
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
import com.prirovio.chhattishgarhupdates.item_modal.Item_model_App_Importent_Section;

public class Item_model_App_Importent_Section_Adapter extends  FirestoreRecyclerAdapter<Item_model_App_Importent_Section, Item_model_App_Importent_Section_Adapter. SectionViewHolder> {
    /**
     * Null until setOnItemClickListener is called; clicks made before then do nothing.
     */
    private OnItemClickListener listener;

    public Item_model_App_Importent_Section_Adapter(FirestoreRecyclerOptions<Item_model_App_Importent_Section> options) {
        super(options);
    }

    @Override
    protected void onBindViewHolder(SectionViewHolder holder, int position, Item_model_App_Importent_Section model) {
        holder.titleView.setText(model.getImportant_title());
    }

    @Override
    public SectionViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params resolve.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_model_app_important_sections, parent, false);
        return new SectionViewHolder(v);
    }

    class SectionViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        public SectionViewHolder(View itemView) {
            super(itemView);

            // The view lookup happens once per holder, so binding a row costs only a setText.
            titleView = itemView.findViewById(R.id.text_view_title);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows in the middle of removal report NO_POSITION and are ignored.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && listener != null) {

                        // getSnapshots is the adapter's live list, so the position just read
                        // indexes the same data shown on screen.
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
