/*
 * Qualifier tagging an injected Context as the activity's, retained at runtime.
 */
package com.welvinia.musicapp.activity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityContext {
}
