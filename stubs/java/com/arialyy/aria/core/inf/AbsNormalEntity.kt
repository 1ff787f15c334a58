// Stand-in for Aria 3.x core (com.arialyy.aria, not served by Maven Central at this API):
// the entity type parameter of the listener.
package com.arialyy.aria.core.inf

abstract class AbsNormalEntity
