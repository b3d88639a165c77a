// Stand-in for the late-mixin loader's marker annotation.
package com.gtnewhorizon.gtnhmixins;

public @interface LateMixin {}
