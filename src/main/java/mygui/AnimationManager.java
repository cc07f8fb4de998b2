package mygui;

/**
 * This class helps you to create animations and
 * perform any computations for next frame.
 *
 */
public final class AnimationManager
{
    /**
     * Ring buffer for immediate frames; one slot always stays empty, so at most 99 fit at once.
     */
    private static Animator[] animators = new Animator[100];
    private static Object[] data = new Object[100];
    private static int readIndex = 0;
    private static int writeIndex = 0;
    /**
     * Fixed pool of nodes for delayed frames; Initialize must fill it before any delayed
     * registration.
     */
    private static AnimationNode freeList = null;
    /**
     * Delayed frames in a list sorted by due time, with the earliest first.
     */
    private static AnimationNode pendingHead = null;
    private static final Object lock = new Object();
    private static volatile boolean stopped = false;


    /**
     * Call this method before starting to handle animations.
     */
    public static void Initialize()
    {
        //Register 100 nodes in advance
        for(int i = 0; i < 100; i++)
        {
            AnimationNode n = new AnimationNode();
            n.next = freeList;
            freeList = n;
        }
    }


    /**
     * Registers an animator object to animate at the next frame.
     *
     * @param  animator  An animator to be placed in the waiting queue.
     * @param  data      An arbitrary data which would be passed to animator
     * when it's started.
     */
    public static void RegisterForNextFrame(Animator animator, Object data)
    {
        synchronized(lock)
        {
            int index = writeIndex++;

            // Wraps writeIndex to 0 after slot 99.
            if(writeIndex == 100)
                writeIndex = 0;

            // The buffer is full when writeIndex catches up with readIndex; writeIndex is set back
            // before the throw, so the queued frames stay.
            if(writeIndex == readIndex)
            {
                writeIndex = index;
                throw new RuntimeException("Animated > 100");
            }

            animators[index] = animator;
            AnimationManager.data[index] = data;

            // Wakes the loop if it is waiting in StartAnimations.
            lock.notify();
        }
    }


    /**
     * Registers an animator object to animate after the given delay.
     *
     * @param  c      An animator to be run.
     * @param  data   An arbitrary data which would be passed to animator.
     * @param  delay  Delay in milliseconds.
     */
    public static void RegisterForNextFrame(Animator c, Object data, int delay)
    {
        synchronized(lock)
        {
            AnimationNode node = freeList;

            // Throws when all nodes taken by Initialize are in use.
            if(node == null)
                throw new RuntimeException("No free TA elems");

            freeList = freeList.next;

            node.animator = c;
            node.data = data;
            node.time = System.currentTimeMillis() + delay;

            if(pendingHead == null || node.time < pendingHead.time)
            {
                node.next = pendingHead;
                pendingHead = node;
            }
            else
            {
                AnimationNode currentNode = pendingHead;

                // Goes past nodes with an equal time, so frames due at the same moment run in the
                // order they were registered.
                while(currentNode.next != null && currentNode.next.time <= node.time)
                    currentNode = currentNode.next;

                node.next = currentNode.next;
                currentNode.next = node;
            }

            lock.notify();
        }
    }


    /**
     * Starts handling animations.
     * This method blocks until StopAnimations is called.
     */
    public static void StartAnimations()
    {
        // Blocks the calling thread; every NextFrame runs on it after the lock is released, so the
        // host's input thread can register a frame while a frame waits for the screen.
        stopped = false;
        java.util.Vector frames = new java.util.Vector();
        long currentTime;
        while(!stopped)
        {
            synchronized(lock)
            {
                int index = -1;
                // Takes at most one immediate frame on each pass before the due delayed frames are
                // checked.
                if(readIndex != writeIndex)
                {
                    index = readIndex++;

                    if(readIndex == 100)
                        readIndex = 0;
                }

                currentTime = System.currentTimeMillis();

                if(index != -1)
                {
                    frames.addElement(animators[index]);
                    frames.addElement(data[index]);
                }
                else
                {
                    try
                    {
                        if(pendingHead == null)
                        {
                            //Event sink is empty, wait for events
                            lock.wait();
                        }
                        else if(pendingHead.time > currentTime)
                        {
                            // Sleeps only until the earliest delayed frame is due, or until a
                            // registration wakes it.
                            lock.wait(pendingHead.time - currentTime);
                        }
                    }
                    catch(InterruptedException ex1) { /* do nothing */ }
                }

                //Execute pendingHead nodes
                AnimationNode node = pendingHead;
                // currentTime was read before the wait, so frames that became due during the wait
                // run on the next pass.
                while(node != null && node.time < currentTime)
                {
                    //Dequeue node from pendingHead
                    pendingHead = node.next;
                    //Handle node
                    frames.addElement(node.animator);
                    frames.addElement(node.data);

                    AnimationNode nextNode = node.next;

                    //Append node to free list
                    node.next = freeList;
                    freeList = node;

                    //Advance node pointer
                    node = nextNode;
                }
            }
            for(int i = 0; i < frames.size(); i += 2)
                ((Animator) frames.elementAt(i)).NextFrame(currentTime, frames.elementAt(i + 1));
            frames.removeAllElements();
        }
    }


    /**
     * Stop the animation.
     */
    public static void StopAnimations()
    {
        stopped = true;
        synchronized(lock)
        {
            // Wakes the loop so it sees stopped and returns.
            lock.notify();
        }
    }
}
