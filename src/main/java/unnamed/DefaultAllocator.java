/*
 * Pools fixed-size byte allocations. allocate takes the most recently released one, or creates a
 * new one when the pool is empty. release pushes allocations back onto the pool. trim drops pooled
 * entries beyond what targetBufferSize needs once the outstanding allocations are counted. Every
 * stateful method synchronizes on this object, so the counts and the pool array change together.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.Allocation;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.Arrays;

public final class DefaultAllocator implements Allocator {
    /**
     * Number of allocations handed out and not yet released.
     */
    public int allocatedCount;
    public final int allocationSize;
    /**
     * Stack of reusable allocations, in which only the indices below availableCount are non-null.
     */
    public Allocation[] availableAllocations;
    public int availableCount;
    public final boolean individualAllocations;
    public final Allocation[] singleAllocationHolder;
    /**
     * Total bytes the pool aims for, counting both the outstanding allocations and the pooled
     * ones.
     */
    public int targetBufferSize;

    public DefaultAllocator(boolean individualAllocations, int allocationSize) {
        Assertions.checkArgument(allocationSize > 0);
        Assertions.checkArgument(true);
        this.individualAllocations = individualAllocations;
        this.allocationSize = allocationSize;
        this.availableCount = 0;
        this.availableAllocations = new Allocation[100];
        this.singleAllocationHolder = new Allocation[1];
    }

    public synchronized void setTargetBufferSize(int targetBufferSize) {
        boolean targetBufferSizeReduced;
        if (targetBufferSize < this.targetBufferSize) {
            targetBufferSizeReduced = true;
        } else {
            targetBufferSizeReduced = false;
        }
        this.targetBufferSize = targetBufferSize;
        if (targetBufferSizeReduced) {
            trim();
        }
    }

    public synchronized void trim() {
        // Example: target 1000, size 256 and 2 outstanding give ceil(1000/256) - 2 = 2. With 5
        // pooled, slots 2 to 4 are nulled and availableCount becomes 2. If the outstanding
        // allocations already exceed the target, the max with zero drops the whole pool.
        int targetAllocationCount = Math.max(0, Util.ceilDivide(this.targetBufferSize, this.allocationSize) - this.allocatedCount);
        if (targetAllocationCount < this.availableCount) {
            Arrays.fill(this.availableAllocations, targetAllocationCount, this.availableCount, (Object) null);
            this.availableCount = targetAllocationCount;
        }
    }

    public synchronized void release(Allocation[] allocations) {
        int count = this.availableCount;
        int neededAvailableSize = count + allocations.length;
        Allocation[] available = this.availableAllocations;
        // The array grows to twice its length, or to the exact size needed if that is larger.
        // Example: 100 slots with 98 pooled and 3 released gives 200 slots.
        if (neededAvailableSize >= available.length) {
            this.availableAllocations = (Allocation[]) Arrays.copyOf(available, Math.max(available.length * 2, count + allocations.length));
        }
        for (Allocation allocation : allocations) {
            Allocation[] target = this.availableAllocations;
            int index = this.availableCount;
            this.availableCount = index + 1;
            target[index] = allocation;
        }
        this.allocatedCount -= allocations.length;
        // Wakes any threads waiting on this object's monitor.
        notifyAll();
    }

    public synchronized Allocation allocate() {
        allocatedCount++;
        // The last released allocation is reused first and its slot is cleared. allocatedCount
        // rises on both paths.
        if (availableCount > 0) {
            Allocation allocation = availableAllocations[--availableCount];
            availableAllocations[availableCount] = null;
            return allocation;
        }
        return new Allocation(new byte[allocationSize], 0);
    }

    public synchronized void release(Allocation allocation) {
        // Callers hold this object's lock, so concurrent single releases do not overwrite the
        // shared one-element holder before it is drained.
        singleAllocationHolder[0] = allocation;
        release(singleAllocationHolder);
    }

    public synchronized int getTotalBytesAllocated() {
        // Counts only the outstanding allocations, not the pooled ones.
        return allocatedCount * allocationSize;
    }

    public int getIndividualAllocationLength() {
        return allocationSize;
    }
}
