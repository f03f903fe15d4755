/*
 * Base for work requests, holding an id, a WorkSpec and a tag set. Its Builder creates a random
 * UUID and builds a WorkSpec for that id with DiagnosticsWorker as the worker class name. It also
 * seeds the tag set with the same class name.
 */
package app.work2;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.workers.DiagnosticsWorker;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public abstract class WorkRequest {
    public UUID id;
    public Set<String> tags;
    public WorkSpec workSpec;

    public static abstract class Builder<B extends Builder<?, ?>, W extends WorkRequest> {
        public UUID id;
        public HashSet tags;
        public WorkSpec workSpec;

        public Builder() {
            id = UUID.randomUUID();
            workSpec = new WorkSpec(id.toString(), DiagnosticsWorker.class.getName());
            String name = DiagnosticsWorker.class.getName();
            tags = new HashSet();
            tags.add(name);
        }
    }

    public WorkRequest(UUID uuid, WorkSpec workSpec, Set<String> tags) {
        id = uuid;
        this.workSpec = workSpec;
        this.tags = tags;
    }

    /**
     * The UUID's standard string form, which matches the spec id set by the Builder.
     */
    public final String getStringId() {
        return id.toString();
    }
}
