/*
 * Output sink contract that combines a node set, flags, a NodeFormatter and a SynthesizedFilter
 * with indentation and spacing calls, plus flush, reset, finish and clear. The interface itself
 * imposes no call order.
 */
package app.printer;

import java.util.LinkedHashSet;
import java.util.Set;

public interface SourceWriter {
    Set getNodes();

    void addFlags(LinkedHashSet linkedHashSet);

    void addNodes(Set set);

    void setFormatter(NodeFormatter nodeFormatter);

    void dedent();

    void setSynthesizedFilter(SynthesizedFilter synthesizedFilter);

    void indent();

    void newline();

    void space();

    void flush();

    void reset();

    void finish();

    void clear();
}
