/*
 * Gives callers read access to the Movement carried by a scanner movement reply.
 */
package com.braretia.data.api.scanner;

import com.braretia.data.api.models.Movement;

public interface IMovementResponse {
    Movement getMovement();
}
