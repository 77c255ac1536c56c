package com.garroren.model.entity;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Common parent for models: Serializable so they can be passed between components, and able to
 * render themselves as JSON.
 */
public class ModelBase implements Serializable {

    /**
     * Serializes this model to JSON.
     *
     * @return the JSON text
     */
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
