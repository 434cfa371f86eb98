/*
 * Declares the component that injects ScannerFragment, listing ScannerModule as its module.
 */
package com.braretia.scanner.components;

import com.braretia.scanner.modules.ScannerModule;
import com.braretia.scanner.views.ScannerFragment;

import dagger.Component;

@Component(modules = {ScannerModule.class})
public interface ScannerComponent {
    void inject(ScannerFragment scannerFragment);
}
