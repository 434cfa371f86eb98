/*
 * Gson maps the reply to a movement post into this class, reading the "movement" JSON key and
 * exposing it through IMovementResponse.
 */
package com.braretia.data.api.scanner;

import com.google.gson.annotations.SerializedName;
import com.braretia.data.api.models.Movement;

public class MovementResponse implements IMovementResponse {
    @SerializedName("movement")
    Movement movement;

    @Override
    public Movement getMovement() {
        // When the key is missing, a new empty Movement is returned, so callers never get null.
        if (movement == null) {
            return new Movement();
        }

        return movement;
    }
}
