/*
 * Holds one post's title and page link; the constructor wraps the raw title string in a Title,
 * whose private constructor lets only this enclosing class create one.
 */
package com.prirovio.chhattishgarhupdates;

public class ContentHolder {

    private Source source;
    private Title title;
    private String link;

    public ContentHolder(String title, String link) {
        this.title = new Title(title);
        this.link = link;
    }

    public Source getSource() {
        return source;
    }

    public Title getTitle() {
        return title;
    }

    /**
     * Address of the post's page.
     */
    public String getLink() {
        return link;
    }

    public class Source {
        private String label;

        public String getLabel() {
            return label;
        }

    }

    /**
     * Wrapper around the title text, fixed once at construction and never reassigned.
     */
    public static class Title {
        private final String text;

        private Title(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
