package com.nordetia.bluearty.simplejson.annotation;

import com.nordetia.bluearty.simplejson.serializer.Serializer;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// Names the Serializer that turns the annotated field to and from its JSON text
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SerializeBy {
    Class<? extends Serializer<?>> value();
}
