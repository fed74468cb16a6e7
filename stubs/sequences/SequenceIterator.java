// Stand-in for Kotlin's SequenceBuilderIterator: a lazy iterator whose steps yield its elements.
package sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function0;

public final class SequenceIterator implements Iterator {
   /** Run when no element waits; the sequence ends when a step yields nothing. */
   public Function0 nextStep;
   private Object element;
   private boolean ready;

   /** Hands over one element. */
   public void yield(Object value) {
      this.element = value;
      this.ready = true;
   }

   @Override
   public boolean hasNext() {
      if (!this.ready && this.nextStep != null) {
         this.nextStep.invoke();
         if (!this.ready) {
            this.nextStep = null;
         }
      }
      return this.ready;
   }

   @Override
   public Object next() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      }
      this.ready = false;
      return this.element;
   }
}
