/*
 * Plain holder for one district entry made of six Strings: state, district name, creation date,
 * link, priority number and description. It is read-only after construction because it has no
 * setters.
 */
package com.prirovio.chhattishgarhupdates.item_modal;

public class District_model {

    private String state_name;
    private String state_district_name;
    private String district_create_date;
    private String district_link;
    private String district_priority_no;
    private String district_description;

    /**
     * Empty constructor for code that builds the object reflectively and sets its fields
     * afterwards.
     */
    public District_model() {
    }

    /**
     * The parameter order is date, then link, then priority, then description. This differs from
     * the getter order, and since every argument is a String a mix-up still compiles.
     */
    public District_model(String state_name, String state_district_name, String district_create_date,String district_link,
                          String district_priority_no,String district_description) {
        this.state_name = state_name;
        this.state_district_name = state_district_name;
        this.district_create_date = district_create_date;
        this.district_link = district_link;
        this.district_priority_no = district_priority_no;
        this.district_description = district_description;
    }


    public String getDistrict_create_date() {
        return district_create_date;
    }

    public String getDistrict_description() {
        return district_description;
    }

    public String getDistrict_link() {
        return district_link;
    }

    public String getDistrict_priority_no() {
        return district_priority_no;
    }

    public String getState_district_name() {
        return state_district_name;
    }

    public String getState_name() {
        return state_name;
    }
}
