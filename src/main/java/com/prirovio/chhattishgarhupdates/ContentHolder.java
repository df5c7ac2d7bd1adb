package com.prirovio.chhattishgarhupdates;

public class ContentHolder {

    private Source source;

    public Source getSource() {
        return source;
    }

    public class Source {

        public String getLabel() {
            // Calling this always throws NullPointerException and never returns a label.
            throw null;
        }

    }
}
