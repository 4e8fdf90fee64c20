/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraftforge.fml.loading.toposort;

import com.google.common.graph.Graph;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;

public final class TopologicalSort {
    private TopologicalSort() {
    }

    /**
     * Orders a directed graph so that every node comes after its predecessors; among the nodes that
     * are free at once, the comparator's least comes first. A cycle throws CyclePresentException.
     */
    public static <T> List<T> topologicalSort(Graph<T> graph, Comparator<? super T> comparator) {
        Map<T, Integer> inDegree = new HashMap<>();
        PriorityQueue<T> free = new PriorityQueue<>(comparator);
        for (T node : graph.nodes()) {
            int degree = graph.inDegree(node);
            inDegree.put(node, degree);
            if (degree == 0) free.add(node);
        }
        List<T> sorted = new ArrayList<>();
        while (!free.isEmpty()) {
            T node = free.poll();
            sorted.add(node);
            for (T next : graph.successors(node)) {
                if (inDegree.merge(next, -1, Integer::sum) == 0) free.add(next);
            }
        }
        if (sorted.size() < graph.nodes().size()) {
            // This set also holds nodes that only follow a cycle; Forge reports each cycle apart.
            List<T> cycle = new ArrayList<>(graph.nodes());
            cycle.removeAll(sorted);
            throw new CyclePresentException(Set.copyOf(cycle));
        }
        return sorted;
    }

    public static class CyclePresentException extends RuntimeException {
        private final Set<?> cycle;

        CyclePresentException(Set<?> cycle) {
            super("Cycle among " + cycle);
            this.cycle = cycle;
        }

        public Set<?> getCycle() { return cycle; }
    }
}
