// Stand-in for the outside com.ypyproductions task library (not served); no member of it is used.
package com.ypyproductions.task;

public interface IDBConstantURL {
}
