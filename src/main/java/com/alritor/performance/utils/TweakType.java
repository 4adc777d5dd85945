/*
 * Chooses how applyTweak treats a path: as a single file or as a per-core template.
 */
package com.alritor.performance.utils;

public enum TweakType { GENERIC, CPU }
