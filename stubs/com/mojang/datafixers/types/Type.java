// Stand-in for DataFixerUpper's Type (the library is not available here): the data fixer type of a build.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
