package com.prirovio.chhattishgarhupdates.item_modal;

/**
 * Row model for the "App Important Section" screen. MainActivity_App_Importent_Section filters its
 * Firestore query on important_state_name, orders it on important_priority_no, and maps each
 * snapshot to this class with toObject. On a tap it reads getImportant_order_by. Priority is held
 * as a String, so it compares as text.
 */
public class Item_model_App_Importent_Section {

    private String important_state_name;
    private String important_title;
    private String important_create_date;
    private String important_priority_no;
    private String important_order_by;

    /**
     * Empty constructor needed by Firestore's toObject, which the activity calls on each clicked
     * snapshot.
     */
    public Item_model_App_Importent_Section() {
    }

    public Item_model_App_Importent_Section(String important_state_name, String important_title, String important_create_date,
                                            String important_priority_no,String important_order_by) {
        this.important_state_name = important_state_name;
        this.important_title = important_title;
        this.important_create_date = important_create_date;
        this.important_priority_no = important_priority_no;
        this.important_order_by = important_order_by;
    }

    public String getImportant_create_date() {
        return important_create_date;
    }

    public String getImportant_order_by() {
        return important_order_by;
    }

    public String getImportant_priority_no() {
        return important_priority_no;
    }

    public String getImportant_title() {
        return important_title;
    }
    /**
     * The lowercase "i" after "get" breaks the pattern of the other getters, but the property name
     * it maps to is still important_state_name.
     */
    public String getimportant_state_name() {
        return important_state_name;
    }
}
