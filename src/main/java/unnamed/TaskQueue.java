/*
 * Tracks an ordered list of QueuedSegment entries for one run, together with an overall RunStatus,
 * a version counter and a finished flag. Entries arrive as previews, finals, audio-skipped markers
 * or a one-time batch of documents. FINAL entries then move from WAITING to RUNNING, and on to
 * DONE, FAILED or SKIPPED. Each method that touches entries or status takes lock first; the static
 * helpers lock on the queue passed to them. Readers use snapshot or finalText and can compare
 * versions between snapshots to notice change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Ordered QueuedSegment list guarded by lock. Every change happens under lock and bumps version.
 * Status only moves to a higher rank.
 */
public final class TaskQueue {
    /**
     * Monitor for entries, status, version, dirtyFrom and finished; the static helpers lock on the
     * queue they receive.
     */
    public final Object lock;
    /**
     * QueuedSegment entries in arrival order; replacements happen in place via set, so an entry
     * keeps its index.
     */
    public final ArrayList entries;
    /**
     * Starts at RUN; updateStatus only raises its rank, and finish and updatePreview read it to
     * decide what they do.
     */
    public RunStatus status;
    /**
     * Counter bumped after each change and handed out in snapshots, so callers can compare two
     * snapshots' versions.
     */
    public long version;
    /**
     * Only upsert writes it, lowering it with Math.min to the index of a rewritten final entry.
     */
    public int dirtyFrom;

    /**
     * Set by addDocuments; once it is true, a second addDocuments call throws.
     */
    public boolean finished;

    public TaskQueue() {
        this.lock = new Object();
        this.entries = new ArrayList();
        this.status = RunStatus.RUN;
    }

    /**
     * Not synchronized itself, so callers must already hold lock, as every caller here does.
     */
    public final void bumpVersion() {
        this.version += 1;
    }

    /**
     * A 0x80 bit in mask discards updatedAt. The search runs from the end, so with duplicate ids
     * the last entry wins; nextIndex after previous gives the index just returned, e.g. 1 when
     * that element sits at index 1 of three.
     */
    public static void upsert$default(TaskQueue manager, String segmentId, String sourceText, Long startMs, Long endMs, String translation, Long updatedAt, int mask) {
        Long stamp;
        if ((mask & 0x80) != 0) {
            stamp = null;
        } else {
            stamp = updatedAt;
        }

        synchronized (manager.lock) {
            ArrayList list = manager.entries;
            ListIterator listIterator = list.listIterator(list.size());

            int idx;
            while (true) {
                if (!listIterator.hasPrevious()) {
                    idx = -1;
                    break;
                }
                QueuedSegment segmentState = (QueuedSegment) listIterator.previous();
                if (IdentityUtils.areEqual(segmentState.id, segmentId)) {
                    idx = listIterator.nextIndex();
                    break;
                }
            }

            // An existing FINAL entry changes only when its text differs. It then goes back to
            // WAITING, keeps its preview range, and takes each of startMs, endMs, stamp and
            // translation only when that value is non-null. Same text means no change and no
            // version bump.
            if (idx >= 0 && ((QueuedSegment) manager.entries.get(idx)).phase == SegmentPhase.FINAL) {
                if (!IdentityUtils.areEqual(((QueuedSegment) manager.entries.get(idx)).text, sourceText)) {
                    QueuedSegment current = (QueuedSegment) manager.entries.get(idx);
                    manager.entries.set(idx, QueuedSegment.copy(current, sourceText, null, null, null, SegmentStatus.WAITING, current.previewStart, current.previewEnd, startMs == null ? current.startMs : startMs, endMs == null ? current.endMs : endMs, stamp == null ? current.updatedAt : stamp, null, translation == null ? current.translation : translation, false, null, 124933));

                    manager.dirtyFrom = Math.min(manager.dirtyFrom, idx);

                    manager.bumpVersion();
                }
            } else {
                // A non-FINAL match, such as a preview, is promoted to FINAL with the new text and
                // the same keep-if-null rule; no match appends a new FINAL entry.
                if (idx >= 0) {
                    QueuedSegment current = (QueuedSegment) manager.entries.get(idx);
                    manager.entries.set(idx, QueuedSegment.copy(current, sourceText, SegmentPhase.FINAL, null, null, null, current.previewStart, current.previewEnd, startMs == null ? current.startMs : startMs, endMs == null ? current.endMs : endMs, stamp == null ? current.updatedAt : stamp, null, translation == null ? current.translation : translation, false, null, 124985));
                } else {
                    manager.entries.add(new QueuedSegment(segmentId, sourceText, SegmentPhase.FINAL, null, null, startMs, endMs, stamp, translation, false, false, 124984));
                }

                manager.bumpVersion();
            }
        }
    }

    /**
     * Bits 4 and 8 null out startMs and endMs. Excluded and discarded default to true, and bits
     * 0x10 and 0x20 turn them off, so mask 0x10 gives excluded false and discarded true. The entry
     * is appended without checking for the id, so duplicates are possible.
     */
    public static void addAudioSkipped$default(TaskQueue manager, String segmentId, String text, Long startMs, Long endMs, int mask) {
        Long l = (mask & 4) != 0 ? (Long) null : startMs;
        Long l2 = (mask & 8) != 0 ? (Long) null : endMs;

        boolean excluded = (mask & 0x10) == 0;
        boolean discarded = (mask & 0x20) == 0;

        synchronized (manager.lock) {
            manager.entries.add(new QueuedSegment(segmentId, text, SegmentPhase.AUDIO_SKIPPED, null, null, l, l2, null, null, excluded, discarded, 105688));

            manager.bumpVersion();
        }
    }

    /**
     * Reports success with no note; see finish for when it returns false.
     */
    public static boolean complete(TaskQueue manager, String segmentId, String result, String detail) {
        return manager.finish(segmentId, result, detail, null, false);
    }

    /**
     * Rank equals the ordinal for the first five RunStatus constants; any other ordinal goes to
     * BranchErrors.noMatch and then ranks 0.
     */
    public static final int statusRank(RunStatus s) {
        switch (s.ordinal()) {
            case 0:
                return 0;

            case 1:
                return 1;

            case 2:
                return 2;

            case 3:
                return 3;

            case 4:
                return 4;

            default:
                BranchErrors.noMatch();
                return 0;
        }
    }

    /**
     * Searches forward, so with duplicate ids the first entry is used, unlike upsert. Only a
     * RUNNING entry changes. If the run is CANCEL or FAILURE, the entry becomes SKIPPED and false
     * is returned. Otherwise it is rewritten with result, detail and note, becomes FAILED or DONE
     * according to failed, and true is returned. A missing or non-running entry returns false with
     * no change.
     */
    public final boolean finish(String segmentId, String result, String detail, String note, boolean failed) {
        synchronized (this.lock) {
            Iterator iterator = this.entries.iterator();
            int idx = 0;

            int i;
            while (true) {
                if (!iterator.hasNext()) {
                    i = -1;
                    break;
                }
                QueuedSegment segmentState = (QueuedSegment) iterator.next();

                if (IdentityUtils.areEqual(segmentState.id, segmentId)) {
                    i = idx;
                    break;
                }
                idx++;
            }

            int idx2 = i;
            if (idx2 >= 0 && ((QueuedSegment) this.entries.get(idx2)).status == SegmentStatus.RUNNING) {
                RunStatus runStatus = this.status;
                if (runStatus == RunStatus.CANCEL || runStatus == RunStatus.FAILURE) {
                    this.entries.set(idx2, QueuedSegment.copy((QueuedSegment) this.entries.get(idx2), null, null, null, null, SegmentStatus.SKIPPED, null, null, null, null, null, null, null, false, null, 98263));
                    bumpVersion();
                } else {
                    this.entries.set(idx2, QueuedSegment.copy((QueuedSegment) this.entries.get(idx2), null, null, result, detail, failed ? SegmentStatus.FAILED : SegmentStatus.DONE, null, null, null, null, null, null, null, false, note, 65479));
                    bumpVersion();
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Touches the first entry with the id only when its pending flag is set, so a repeat call
     * leaves version alone.
     */
    public final void clearPending(String segmentId) {
        synchronized (this.lock) {
            Iterator iterator = this.entries.iterator();
            int idx = 0;

            int i;
            while (true) {
                if (!iterator.hasNext()) {
                    i = -1;
                    break;
                }
                Object el = iterator.next();
                if (IdentityUtils.areEqual(((QueuedSegment) el).id, segmentId)) {
                    i = idx;
                    break;
                }
                idx++;
            }

            int idx2 = i;
            boolean hasIdx = idx2 >= 0;
            if (hasIdx && ((QueuedSegment) this.entries.get(idx2)).pending) {
                this.entries.set(idx2, QueuedSegment.copy((QueuedSegment) this.entries.get(idx2), null, null, null, null, null, null, null, null, null, null, null, null, false, null, 98303));
                bumpVersion();
            }
        }
    }

    /**
     * Allowed only on an empty, unfinished queue; otherwise it throws IllegalStateException. Blank
     * strings are dropped before numbering, so ids count only the kept ones: [a, blank, b] gives
     * document-0 and document-1. finished is set and version bumped once, even when nothing was
     * added.
     */
    public final void addDocuments(String prefix, List list) {
        synchronized (this.lock) {
            if (!this.entries.isEmpty() || this.finished) {
                throw new IllegalStateException("Check failed.");
            }

            ArrayList nonBlankStrings = new ArrayList();
            Iterator it = list.iterator();

            while (it.hasNext()) {
                Object el = it.next();
                String str = (String) el;
                if (!StringUtils.isBlank(str)) {
                    nonBlankStrings.add(el);
                }
            }

            int size = nonBlankStrings.size();
            int idx = 0;
            for (int pos = 0; pos < size; pos++) {
                Object el = nonBlankStrings.get(pos);
                int next = idx + 1;

                // Guards against the counter wrapping past Integer.MAX_VALUE.
                if (idx < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }

                String raw = (String) el;

                this.entries.add(new QueuedSegment("document-" + idx, raw, SegmentPhase.FINAL, prefix, null, null, null, null, null, false, false, 131048));
                idx = next;
            }

            this.finished = true;

            bumpVersion();
        }
    }

    /**
     * Moves the first entry with the id to RUNNING only when it is FINAL and WAITING; anything
     * else, including a missing id, is ignored without a version bump.
     */
    public final void markRunning(String segmentId) {
        synchronized (this.lock) {
            Iterator iterator = this.entries.iterator();
            int idx = 0;

            int i;
            while (true) {
                if (!iterator.hasNext()) {
                    i = -1;
                    break;
                }
                Object el = iterator.next();
                if (IdentityUtils.areEqual(((QueuedSegment) el).id, segmentId)) {
                    i = idx;
                    break;
                }
                idx++;
            }

            int idx2 = i;
            boolean hasIdx = idx2 >= 0;
            if (hasIdx && ((QueuedSegment) this.entries.get(idx2)).phase == SegmentPhase.FINAL) {
                boolean isWaiting = ((QueuedSegment) this.entries.get(idx2)).status == SegmentStatus.WAITING;
                if (isWaiting) {
                    this.entries.set(idx2, QueuedSegment.copy((QueuedSegment) this.entries.get(idx2), null, null, null, null, SegmentStatus.RUNNING, null, null, null, null, null, null, null, false, null, 131039));

                    bumpVersion();
                    String runningText = ((QueuedSegment) this.entries.get(idx2)).text;
                }
            }
        }
    }

    /**
     * Unlike markRunning, the phase is not checked: the first entry with the id becomes SKIPPED if
     * it is WAITING or RUNNING, and true is returned.
     */
    public final boolean skip(String segmentId) {
        synchronized (this.lock) {
            Iterator iterator = this.entries.iterator();
            boolean skipped = false;
            int idx = 0;

            int i;
            while (true) {
                if (!iterator.hasNext()) {
                    i = -1;
                    break;
                }
                Object el = iterator.next();
                if (IdentityUtils.areEqual(((QueuedSegment) el).id, segmentId)) {
                    i = idx;
                    break;
                }
                idx++;
            }

            int idx2 = i;
            if (idx2 >= 0 && java.util.Arrays.asList(new SegmentStatus[]{SegmentStatus.WAITING, SegmentStatus.RUNNING}).contains(((QueuedSegment) this.entries.get(idx2)).status)) {
                this.entries.set(idx2, QueuedSegment.copy((QueuedSegment) this.entries.get(idx2), null, null, null, null, SegmentStatus.SKIPPED, null, null, null, null, null, null, null, false, null, 98263));
                bumpVersion();
                skipped = true;
            }
            return skipped;
        }
    }

    /**
     * A preview entry with null text is added only when no entry has the id, but version is bumped
     * either way.
     */
    public final void addPreview(String segmentId, Long start, Long end) {
        synchronized (this.lock) {
            boolean exists = false;
            Iterator iterator = this.entries.iterator();
            while (iterator.hasNext()) {
                Object el = iterator.next();
                if (IdentityUtils.areEqual(((QueuedSegment) el).id, segmentId)) {
                    exists = true;
                    break;
                }
            }

            if (!exists) {
                this.entries.add(new QueuedSegment(segmentId, null, SegmentPhase.PREVIEW, null, start, end, null, null, null, false, false, 130746));
            }

            bumpVersion();
        }
    }

    /**
     * Joins the text of FINAL entries that are neither excluded nor discarded, in list order and
     * with no separator. A null text appears as "null", and an empty queue gives an empty string.
     */
    public final String finalText() {
        String text;
        synchronized (this.lock) {
            StringBuilder builder = new StringBuilder();
            ArrayList finals = new ArrayList();
            Iterator iterator = this.entries.iterator();
            while (iterator.hasNext()) {
                Object el = iterator.next();
                QueuedSegment segmentState = (QueuedSegment) el;
                if (segmentState.phase == SegmentPhase.FINAL && !segmentState.excluded && !segmentState.discarded) {
                    finals.add(el);
                }
            }

            Iterator finalIterator = finals.iterator();
            while (finalIterator.hasNext()) {
                builder.append(((QueuedSegment) finalIterator.next()).text);
            }
            text = builder.toString();
        }
        return text;
    }

    /**
     * Lower or equal ranks are ignored, so from rank 2 a request for rank 1 or 2 changes nothing.
     */
    public final void updateStatus(RunStatus s) {
        synchronized (this.lock) {
            if (statusRank(s) > statusRank(this.status)) {
                this.status = s;
                bumpVersion();
            }
        }
    }

    /**
     * Only a FINAL entry with the id qualifies. It is rewritten when its current detail is null or
     * differs, so a null current detail is rewritten even when the argument is also null.
     */
    public final void updateDetail(String segmentId, String detail) {
        synchronized (this.lock) {
            Iterator iterator = this.entries.iterator();
            int idx = 0;

            int i;
            while (true) {
                if (!iterator.hasNext()) {
                    i = -1;
                    break;
                }
                QueuedSegment segmentState = (QueuedSegment) iterator.next();
                if (IdentityUtils.areEqual(segmentState.id, segmentId) && segmentState.phase == SegmentPhase.FINAL) {
                    i = idx;
                    break;
                }
                idx++;
            }

            if (i >= 0) {
                String current = ((QueuedSegment) this.entries.get(i)).detail;
                if (current == null || !current.equals(detail)) {
                    this.entries.set(i, QueuedSegment.copy((QueuedSegment) this.entries.get(i), null, null, null, detail, null, null, null, null, null, null, null, null, false, null, 131055));
                    bumpVersion();
                }
            }
        }
    }

    /**
     * Marks as SKIPPED every FINAL entry that is WAITING, or RUNNING without pending set, and
     * returns their ids in list order. Version is bumped once, and only if at least one entry
     * changed.
     */
    public final ArrayList skipPending() {
        synchronized (this.lock) {
            ArrayList skipped = new ArrayList();
            Iterator iterator = CollectionUtils.indices(this.entries).iterator();

            while (((IntRangeIterator) iterator).hasMore) {
                int idx = ((IntRangeIterator) iterator).nextInt();

                if (((QueuedSegment) this.entries.get(idx)).phase != SegmentPhase.FINAL) {
                    continue;
                }

                SegmentStatus status = ((QueuedSegment) this.entries.get(idx)).status;
                boolean isPending;
                if (status == SegmentStatus.WAITING) {
                    isPending = true;
                } else {
                    boolean running = (status == SegmentStatus.RUNNING);
                    isPending = running && !((QueuedSegment) this.entries.get(idx)).pending;
                }

                if (isPending) {
                    this.entries.set(idx, QueuedSegment.copy((QueuedSegment) this.entries.get(idx), null, null, null, null, SegmentStatus.SKIPPED, null, null, null, null, null, null, null, false, null, 131039));
                    skipped.add(((QueuedSegment) this.entries.get(idx)).id);
                }
            }

            if (!skipped.isEmpty()) {
                bumpVersion();
            }

            return skipped;
        }
    }

    /**
     * Reads entries via CollectionUtils.toList, along with version, status and finished, under one
     * hold of the lock, so the snapshot's fields agree with each other.
     */
    public final SegmentSnapshot snapshot() {
        synchronized (this.lock) {
            List copy = CollectionUtils.toList(this.entries);
            RunStatus runStatus = this.status;
            boolean finished = this.finished;

            List entriesCopy = copy;

            return new SegmentSnapshot(this.version, entriesCopy, runStatus, finished);
        }
    }

    /**
     * Ignored unless the run is still RUN. The last entry with the id must be a PREVIEW. A
     * revision not above the stored one is dropped, so a stored 5 rejects 5 and accepts 6, and a
     * null stored revision accepts any.
     */
    public final void updatePreview(String segmentId, String text, long start, long end, long revision, String translation) {
        synchronized (this.lock) {
            if (this.status != RunStatus.RUN) {
                return;
            }

            List list = (List) this.entries;
            ListIterator iterator = list.listIterator(list.size());

            int i;
            while (true) {
                if (!iterator.hasPrevious()) {
                    i = -1;
                    break;
                }
                Object el = iterator.previous();
                if (IdentityUtils.areEqual(((QueuedSegment) el).id, segmentId)) {
                    i = iterator.nextIndex();
                    break;
                }
            }

            int idx2 = i;
            boolean hasIdx = idx2 >= 0;
            if (!hasIdx || ((QueuedSegment) this.entries.get(idx2)).phase != SegmentPhase.PREVIEW) {
                return;
            }

            if (((QueuedSegment) this.entries.get(idx2)).previewRevision != null && revision <= ((QueuedSegment) this.entries.get(idx2)).previewRevision) {
                return;
            }

            this.entries.set(idx2, QueuedSegment.copy((QueuedSegment) this.entries.get(idx2), text, null, null, null, null, start, end, null, null, null, revision, translation, false, null, 124733));
            bumpVersion();
        }
    }
}
