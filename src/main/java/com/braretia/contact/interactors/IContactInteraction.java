/*
 * Callback that reports a sent question, on top of what IApiInteraction declares.
 */
package com.braretia.contact.interactors;

import com.braretia.base.IApiInteraction;

public interface IContactInteraction extends IApiInteraction {
    void onQuestionSent();
}
