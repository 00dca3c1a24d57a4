#!/usr/bin/env python3
"""Find the set of src/main/java files that compiles (fixpoint), given stubs/ + R.
Run in the repository root (python3 tools/fixpoint.py). First runs `mvn generate-sources` (R.java, AAR classes) and
writes target/cpjars.txt. Options:
  --write        rewrite pom.xml <excludes> with the files that do not compile
  --errors FILE  print javac's errors for FILE (path under src/main/java, or a substring) as of the
                 first pass (all candidates in), to see what a file still misses
  --nogen        skip the mvn step (when neither pom.xml nor res/ changed since the last run)
"""
import os, re, subprocess, sys, tempfile
args=sys.argv[1:]
if '--nogen' not in args or not os.path.exists('target/cpjars.txt'):
    r=subprocess.run(['mvn','-B','-q','generate-sources','dependency:build-classpath','-Dmdep.outputFile=target/cp-all.txt','-Dmdep.includeScope=compile'],capture_output=True,text=True)
    if r.returncode!=0:
        print(r.stdout[-4000:], r.stderr[-4000:]); sys.exit(1)
    jars=[j for j in open('target/cp-all.txt').read().strip().split(':') if not j.endswith('.aar')]
    open('target/cpjars.txt','w').write(':'.join(jars))
cp=open('target/cpjars.txt').read().strip(':')+':target/classes'
def walk(d):
    return sorted(os.path.join(dp,f) for dp,_,fs in os.walk(d) for f in fs if f.endswith('.java'))
main=walk('src/main/java')
fixed=walk('stubs/src/main/java')+walk('target/generated-sources/r')
never={'src/main/java/unnamed/GsonBuilder.java'}
cand=[f for f in main if f not in never]
out=tempfile.mkdtemp()
want=None
if '--errors' in args: want=args[args.index('--errors')+1]
it=0
while True:
    it+=1
    af=os.path.join(out,'args')
    with open(af,'w') as a:
        a.write('\n'.join(cand+fixed))
    r=subprocess.run(['javac','-nowarn','-proc:none','-Xmaxerrs','100000','-XDshould-stop.ifError=FLOW','-encoding','UTF-8','--release','17','-d',os.path.join(out,'c'),'-cp',cp,'@'+af],capture_output=True,text=True)
    err=r.stderr
    if it==1 and want:
        blocks=re.split(r'(?m)^(?=\S+\.java:\d+: )',err)
        for b in blocks:
            if want in b.split(':')[0]: print(b,end='')
    bad=set()
    for m in re.finditer(r'^(\S+\.java):\d+: error', err, re.M):
        bad.add(os.path.relpath(m.group(1)))
    badstubs=sorted(b for b in bad if not b.startswith('src/main/java'))
    if badstubs:
        print('ERRORS IN stubs/ or generated R (fix these first):', badstubs)
        for b in re.split(r'(?m)^(?=\S+\.java:\d+: )',err):
            if any(b.startswith(s) or b.startswith(os.path.abspath(s)) for s in badstubs): print(b,end='')
        sys.exit(1)
    print('pass',it,'candidates',len(cand),'not compiling',len(bad), file=sys.stderr)
    if not bad:
        if r.returncode!=0: print(err[-3000:]); sys.exit(1)
        break
    cand=[c for c in cand if c not in bad]
good=set(cand)
excl=[os.path.relpath(f,'src/main/java') for f in main if f not in good]
print('compiles:',len(good),'excluded:',len(excl))
if '--write' in args:
    p=open('pom.xml').read()
    p=re.sub(r'(<excludes>\n).*?(\s*</excludes>)', lambda m: m.group(1)+'\n'.join('            <exclude>%s</exclude>'%e for e in excl)+m.group(2), p, flags=re.S)
    open('pom.xml','w').write(p)
