/*
 * Three intervention kinds; Invalid comes first, so its ordinal is 0.
 */
package com.twitter.model.timeline.urt;

/**
 * Kinds of intervention shown in a timeline; Invalid for an unknown kind.
 */
public enum InterventionType {
    Invalid,
    LiveEvent,
    SoftIntervention
}
