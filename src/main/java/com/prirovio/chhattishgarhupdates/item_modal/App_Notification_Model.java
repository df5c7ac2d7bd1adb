/*
 * Plain holder for one notification record made of six Strings: state name, title, description,
 * link, creation date and priority. Values are set only through the six-argument constructor and
 * read back through getters, since there are no setters. Because priority and date are Strings,
 * any sorting on them compares text, so "10" comes before "9".
 */
package com.prirovio.chhattishgarhupdates.item_modal;

public class App_Notification_Model {

    private String notification_state_name;
    private String notification_title;
    private String notification_description;
    private String notification_link;
    private String notification_create_date;
    private String notification_priority;

    /**
     * Empty constructor for code that creates an instance first and fills its fields afterwards,
     * such as reflection-based deserializers.
     */
    public App_Notification_Model() {
    }

    /**
     * All six parameters are Strings, so callers must keep this exact order; swapping link and
     * date would still compile.
     */
    public App_Notification_Model(String notification_state_name, String notification_title, String notification_description,String notification_link,
                                  String notification_create_date,String notification_priority) {
        this.notification_state_name = notification_state_name;
        this.notification_title = notification_title;
        this.notification_description = notification_description;
        this.notification_link = notification_link;
        this.notification_create_date = notification_create_date;
        this.notification_priority = notification_priority;
    }

    public String getNotification_create_date() {
        return notification_create_date;
    }

    public String getNotification_description() {
        return notification_description;
    }

    public String getNotification_link() {
        return notification_link;
    }

    public String getNotification_priority() {
        return notification_priority;
    }

    public String getNotification_state_name() {
        return notification_state_name;
    }

    public String getNotification_title() {
        return notification_title;
    }
}
