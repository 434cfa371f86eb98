/*
 * Dagger component declared on LoginModule, whose inject method fills a LoginFragment's injected
 * fields.
 */
package com.braretia.login.components;

import com.braretia.login.modules.LoginModule;
import com.braretia.login.views.LoginFragment;

import dagger.Component;

@Component(modules = {LoginModule.class})
public interface LoginComponent {

    void inject(LoginFragment loginFragment);
}
