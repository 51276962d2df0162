/*
 * Mutable bean for one tip, with an id, a name and a message body; the public no-argument
 * constructor and public fields let Gson build and fill it when a list extra is read.
 */
package com.velridor.beautytips.pojo;

/**
 * One tip of a category, read from the message table.
 */
public class SubCategory {

    public int id;
    public String subCatname;
    public String message;

    public SubCategory() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubCatname() {
        return subCatname;
    }

    public void setSubCatname(String subCatname) {
        this.subCatname = subCatname;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
