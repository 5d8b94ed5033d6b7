/*
 * Holds one translation history entry: an id, source and target text, source and target language
 * strings, and the long_f and long_t strings. Its values are set only by the constructor, and
 * DatabaseHelper reads them back through the getters.
 */
package com.ralridex.Ah_Ar_En_Dictionary_Advanced.ALL_translate.ulti;

public class History {

    //private variables
    private int id;
    private String langfrom;
    private String langto;
    private String textfrom;
    private String textto;
    private String long_f;
    private String long_t;

    /**
     * Text comes before language here, unlike the field order; DatabaseHelper passes cursor
     * columns in exactly this order.
     */
    public History(int id, String textfrom, String langfrom,String langto, String textto, String long_f, String long_t){
        this.id = id;
        this.langfrom = langfrom;
        this.langto = langto;
        this.textfrom = textfrom;
        this.textto = textto;
        this.long_f = long_f;
        this.long_t = long_t;
    }

    public String getLangfrom() {
        return langfrom;
    }
    public String getTextfrom() {
        return textfrom;
    }
    public String getLong_f() {
        return long_f;
    }
    public String getLong_t() {
        return long_t;
    }
    public String getLangto() { return langto; }
    public String getTextto() { return textto; }
    public int getId() { return id; }


}
