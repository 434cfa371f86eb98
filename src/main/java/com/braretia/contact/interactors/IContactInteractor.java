/*
 * Contract for sending a contact question, with results delivered to an IContactInteraction.
 */
package com.braretia.contact.interactors;

import com.braretia.base.IApiInteractor;

public interface IContactInteractor extends IApiInteractor<IContactInteraction> {
    void sendQuestion(String name, String business, String question);
}
