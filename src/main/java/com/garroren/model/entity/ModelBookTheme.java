/*
 * Gson model that groups a book type's id and name with its list of books. Gson builds each list
 * element as a ModelBook from the nested JSON objects.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelBookTheme extends ModelBase{
    /**
     * The list is null, not empty, when the JSON omits bookList, so callers iterating it must
     * check for null.
     */
    @SerializedName("bookList")
    private List<ModelBook> bookList;
    @SerializedName("bookTypeId")
    private String bookTypeId;
    @SerializedName("bookTypeName")
    private String bookTypeName;

    public List<ModelBook> getBookList() {
        return bookList;
    }

    public String getBookTypeId() {
        return bookTypeId;
    }

    public String getBookTypeName() {
        return bookTypeName;
    }

    public void setBookList(List<ModelBook> bookList) {
        this.bookList = bookList;
    }

    public void setBookTypeId(String bookTypeId) {
        this.bookTypeId = bookTypeId;
    }

    public void setBookTypeName(String bookTypeName) {
        this.bookTypeName = bookTypeName;
    }
}
