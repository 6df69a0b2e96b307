/*
 * Scope annotation marking bindings kept once per activity component instance.
 */
package com.welvinia.musicapp.activity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
