/*
 * Map key annotation that keys subcomponent builders by RalrolixActivity subclass.
 */
package com.pe.injection;

import com.pe.RalrolixActivity;

import dagger.MapKey;

@MapKey
public @interface ActivityKey
{
    Class<? extends RalrolixActivity> value();
}
