package com.selnovel.common.utils;

/**
 * Disk side of this package's MLogger: the same day-file writer as com.minotia.utils' MLogger
 * uses (its WriteHandler).
 */
public class MDiskLogStrategy extends com.minotia.utils.MDiskLogStrategy {
}
